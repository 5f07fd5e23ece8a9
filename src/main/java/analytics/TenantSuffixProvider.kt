package analytics

/**
 * Singleton instance of the suffix provider function
 */
val TenantSuffixProvider = { SuffixPatterns.build(suffixes) }
