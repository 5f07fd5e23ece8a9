/*
 * Declares a single accessor, binding(), returning a LayoutEngineType, for implementers to supply.
 */
package app.holder2;

import bh.m_2;

public interface BindingHolder {

    @m_2
    LayoutEngineType binding();

}
