package app.auth.signup

// A blank repeat field is not reported as a mismatch.
object RepeatMatchFunction : (String, String) -> Boolean {
    /**
     * For example, ("a", "") gives true and ("a", "b") gives false. A whitespace-only repeat also
     * counts as blank.
     */
    override fun invoke(credential: String, repeatCredential: String): Boolean = repeatCredential.isBlank() || (credential == repeatCredential)
}
