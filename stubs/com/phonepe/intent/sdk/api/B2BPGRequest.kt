// Stand-in for an outside SDK's request class, which can't be had here.
package com.phonepe.intent.sdk.api

class B2BPGRequest
