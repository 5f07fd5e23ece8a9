package app.injection.locationdetails;

import Hd.a_2;

import ud.c_2;

@a_2(
    topLevelClass = LocationDetailsFragment.class
)
@Jd.e_2
@sd.e_2(c_2.class)
public interface LocationDetailsComponent {
  /**
   * Fills the injected fields of the given LocationDetailsFragment instance.
   */
  void injectLocationDetails(LocationDetailsFragment locationDetailsFragment);
}
