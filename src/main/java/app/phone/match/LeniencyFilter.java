package app.phone.match;

import com.google.i18n.phonenumbers.Phonemetadata;

/**
 * This has a single abstract method, so a lambda can implement it.
 */
public interface LeniencyFilter {

  /**
   * Returns true if the {@code candidate} matches the national number pattern of {@code number}.
   * When {@code notIgnoringLeadingSpecialChars} is set, a match of only the start of the candidate
   * counts as well.
   */
  boolean check(
      CharSequence candidate,
      Phonemetadata.PhoneNumberDesc number,
      boolean notIgnoringLeadingSpecialChars);
}
