package analytics

import java.util.regex.Pattern

/**
 * Singleton instance of the transform function
 */
val PatternQuoter: (SuffixPatterns.UrlParam) -> CharSequence = { Pattern.quote(it.value()) }
