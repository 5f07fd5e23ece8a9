package auth

/** Sign-in state events on the app's EventBus: LogoutManager clears the session on a Failure. */
sealed class AuthEvent {
    class Failure(val message: String?) : AuthEvent()
}
