package app.phone.match;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CachedRegexLeniency implements LeniencyFilter {
  /**
   * Each instance keeps up to 100 compiled patterns and evicts the least recently used.
   */
  public final PatternCache regexCache = new PatternCache(100);

  public static LeniencyFilter create() {
    return new CachedRegexLeniency();
  }

  public static boolean matchesPattern(
      CharSequence candidate, Pattern pattern, boolean notIgnoringLeadingSpecialChars) {
    Matcher m = pattern.matcher(candidate);
    if (m.lookingAt()) { // the pattern matches at the start of the candidate
      // a full match always counts; a match of only the start counts when the flag is set
      return m.matches()
          ||
          notIgnoringLeadingSpecialChars;
    }
    return false;
  }

  @Override
  public boolean check(
      CharSequence candidate, Phonemetadata.PhoneNumberDesc number, boolean notIgnoringLeadingSpecialChars) {
    String nationalNumber = number.getNationalNumberPattern();
    // An empty regex matches at the start of any candidate, so an empty pattern is rejected here.
    if (nationalNumber.length() == 0) {
      return false;
    } else {
      Pattern pattern = regexCache.cachedPattern(nationalNumber);
      return matchesPattern(candidate, pattern, notIgnoringLeadingSpecialChars);
    }
  }
}
