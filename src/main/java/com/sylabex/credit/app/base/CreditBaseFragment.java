/*
 * Empty subclass of FormaxFragment that adds no behavior of its own.
 */
package com.sylabex.credit.app.base;

import base.formax.app.FormaxFragment;

public class CreditBaseFragment extends FormaxFragment {
}
