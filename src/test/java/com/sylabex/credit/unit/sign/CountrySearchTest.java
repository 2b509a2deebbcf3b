/*
 * Checks the country picker round trip from the phone sign-in screen. Tapping the calling code
 * starts CountrySearchActivity for a result, and a pinyin query narrows its list to one entry.
 * Tapping that entry sets a result, which is passed back by hand and shown as the calling code.
 */
package com.sylabex.credit.unit.sign;

import static com.sylabex.credit.unit.sign.AccountServer.awaitStarted;
import static com.sylabex.credit.unit.sign.AccountServer.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.sylabex.credit.R;
import com.sylabex.credit.unit.sign.country.Country;
import com.sylabex.credit.unit.sign.country.CountrySearchActivity;
import com.sylabex.credit.unit.sign.signin.SigninPhoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the country calling code from the phone sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CountrySearchTest {

    @Test
    public void aCountryFoundByItsPinyinSetsTheCallingCode() {
        SigninPhoneActivity signin = Robolectric.buildActivity(SigninPhoneActivity.class).setup().get();
        TextView code = (TextView) signin.findViewById(R.id.country_code_text);
        code.performClick();
        // The intent is kept both to build the search screen with its extras and to answer the
        // sign-in screen's request later.
        Intent searchIntent = awaitStarted(signin, CountrySearchActivity.class).intent;
        CountrySearchActivity search = Robolectric.buildActivity(CountrySearchActivity.class, searchIntent)
                .setup().get();

        type(search, R.id.filter_edit, "xinjiapo");
        ListView list = (ListView) search.findViewById(R.id.country_lvcountry);
        // The query matches exactly one country.
        assertEquals(1, list.getAdapter().getCount());
        Country singapore = (Country) list.getAdapter().getItem(0);
        assertEquals("新加坡", singapore.name);
        assertEquals("X", singapore.letter);
        shadowOf(list).performItemClick(0);

        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Passing back the same intent lets the shadow find the pending request and deliver the
        // search screen's result data to the sign-in screen.
        shadowOf(signin).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        assertEquals("+65", code.getText().toString());
    }
}
