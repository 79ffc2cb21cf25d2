package securitylogic

/** Receives a passed captcha's validate token, or the captcha's error. */
class ValidationCallbacks(val onValidate: (String) -> Unit, val onError: (String?) -> Unit)
