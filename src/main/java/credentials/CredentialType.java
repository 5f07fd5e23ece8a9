package credentials;

/**
 * Provider of a user credential, as the server names it ("EMAIL", "MOBILE", "GOOGLE", "APPLE").
 */
public enum CredentialType {
    EMAIL,
    MOBILE,
    GOOGLE,
    APPLE,
    UNKNOWN;

    /**
     * Matches the provider name ignoring case; null or an unknown name gives UNKNOWN.
     */
    public static CredentialType fromName(String name) {
        for (CredentialType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
