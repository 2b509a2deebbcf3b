/*
 * Empty subclass of FormaxFragment with no behavior of its own.
 */
package com.sylabex.credit.app.base;

import base.formax.app.FormaxFragment;

public class LifeBaseFragment extends FormaxFragment {
}
