/*
 * Entry point in Hilt's fragment component; BaseHiltFragment casts its component to this type to
 * inject a ViewBillFragment's members.
 */
package app.viewbill;

import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.InstallIn;

@OriginatingElement(topLevelClass = ViewBillFragment.class)
@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface FragmentComponent {
    void inject(ViewBillFragment fragment);
}
