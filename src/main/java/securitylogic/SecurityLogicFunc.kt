package securitylogic

/**
 * What a security screen does with the result of its steps: the first callback gets a carrier one-key
 * token, the second the code that the user typed.
 */
class SecurityLogicFunc(val onShanYanToken: (String) -> Unit, val onPasscode: (String) -> Unit)
