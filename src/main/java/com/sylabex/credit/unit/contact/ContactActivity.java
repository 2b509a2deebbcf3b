/*
 * Reads every phone number from the contacts provider into ContactBean rows and tags each with an
 * A-Z or "#" letter through LetterIndex. It sorts the rows and shows them with ContactAdapter. The
 * side bar jumps the list to the first row of the touched letter, and a tap returns that row and
 * closes the screen. Loading runs once in onCreate on the main thread. A refused permission gives
 * an empty list and a toast rather than a crash.
 */
package com.sylabex.credit.unit.contact;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.icu.text.AlphabeticIndex;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import base.formax.utils.Logger;
import base.formax.utils.ToastUtils;

import butterknife.ButterKnife;

import com.sylabex.credit.R;
import com.sylabex.credit.app.base.CreditBaseActivity;
import com.sylabex.credit.app.widget.HeadView;
import com.sylabex.credit.app.widget.HeadViewBase;
import com.sylabex.credit.unit.sign.country.SideBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * The phone book as an A-Z list (Chinese names under the first letter of their pinyin, everything
 * else under "#"). Picking a person returns it to the caller as the "choosed_contact" extra
 * (a ContactBean). The caller asks for READ_CONTACTS before it starts this screen.
 */
public class ContactActivity extends CreditBaseActivity {

    public static final String EXTRA_CONTACT = "choosed_contact";

    ListView mLvContact;
    TextView mTvSideBarBg;
    SideBar mSideBar;

    /**
     * Built once in onCreate. The click and side-bar listeners both read rows and positions from
     * it, so it must stay in sorted order.
     */
    private ContactAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.credit_activity_contact);
        ButterKnife.bind(this);

        // Querying and sorting run on the main thread before the list appears.
        adapter = new ContactAdapter(this, loadContacts());
        mLvContact.setAdapter(adapter);
        mLvContact.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                // position indexes the sorted rows. RESULT_OK is set before finish so the caller
                // receives the row.
                data.putExtra(EXTRA_CONTACT, adapter.getItem(position));
                setResult(Activity.RESULT_OK, data);
                finish();
            }
        });
        mSideBar.setTextView(mTvSideBarBg);
        mSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Only the first character of the side bar's label is used. A result of -1 means
                // no row has that letter, so the list stays where it is.
                int position = adapter.getFirstPositionForLetter(s.charAt(0));
                if (position != -1) {
                    mLvContact.setSelection(position);
                }
            }
        });
        // Zero rows comes from an empty phone book, a null cursor or a refused permission alike,
        // since loadContacts catches the SecurityException.
        if (adapter.getCount() == 0) {
            ToastUtils.showShort(R.string.credit_contact_empty);
        }
    }

    @Override
    public CreditHeadViewCallback getHeadViewCallback() {
        return new CreditHeadViewCallback() {
            @Override
            public void onHeadViewCreated(HeadView headView) {
                headView.setTitle(R.string.credit_contact_title);
                headView.enableLeftGroup(true, new HeadViewBase.BackClickListener() {
                    @Override
                    public void onBackClick(View v) {
                        finish();
                    }
                });
            }

            @Override
            public boolean isTitleBarEnabled() {
                return true;
            }
        };
    }

    /**
     * Every phone number of the phone book with its person's name, sorted by letter then name; a
     * person with two numbers gives two rows.
     */
    private List<ContactBean> loadContacts() {
        List<ContactBean> contacts = new ArrayList<>();
        Cursor cursor = null;
        try {
            // Only the name and number columns are requested, in that order, which getString(0)
            // and getString(1) rely on. No sort order is passed because the rows are sorted
            // afterwards.
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            // Built once per load and reused for every row.
            LetterIndex index = new LetterIndex();
            // A null cursor from the provider just leaves the list empty.
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                // Rows without a number are dropped. A row with a number but no name uses the
                // number as its name, so a nameless "123" lands under "#".
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                ContactBean bean = new ContactBean();
                bean.setName(TextUtils.isEmpty(name) ? number : name);
                bean.setPhoneNum(number);
                bean.setFirstLetter(index.letterOf(bean.getName()));
                contacts.add(bean);
            }
        } catch (SecurityException e) {
            Logger.error("Exception", "printStackTrace()--->", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // For example, rows "Bob" (B), "Amy" (A) and "123" (#) sort as Amy, Bob, 123.
        Collections.sort(contacts, new Comparator<ContactBean>() {
            @Override
            public int compare(ContactBean a, ContactBean b) {
                // "#" goes after Z
                boolean aOther = "#".equals(a.getFirstLetter());
                boolean bOther = "#".equals(b.getFirstLetter());
                if (aOther != bOther) {
                    return aOther ? 1 : -1;
                }
                // getName is never null here, because empty names were replaced by the number.
                // Within one letter, names compare by String.compareTo, which orders UTF-16 code
                // units rather than pinyin.
                int byLetter = a.getFirstLetter().compareTo(b.getFirstLetter());
                return byLetter != 0 ? byLetter : a.getName().compareTo(b.getName());
            }
        });
        return contacts;
    }

    /**
     * The list letter of a name: its own first letter, or for Chinese the first letter of its
     * pinyin (the phone book's own index, from Android 7.0); "#" for anything else.
     */
    private static class LetterIndex {
        /**
         * Stays null below Android 7.0, where letterOf falls back to the name's first character.
         */
        private AlphabeticIndex.ImmutableIndex index;

        LetterIndex() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Chinese-locale buckets with English labels added, so Latin names fall into their
                // letter and Han names into their pinyin letter.
                index = new AlphabeticIndex(Locale.CHINESE).addLabels(Locale.ENGLISH).buildImmutableIndex();
            }
        }

        String letterOf(String name) {
            // Starting empty makes a null or empty name on the fallback path end up as "#".
            String label = "";
            if (index != null) {
                // The name's bucket gives its label. Labels outside A-Z, such as the index's
                // underflow or overflow labels, fail the check below.
                label = index.getBucket(index.getBucketIndex(name)).getLabel();
            } else if (!TextUtils.isEmpty(name)) {
                label = name.substring(0, 1);
            }
            // Upper-casing makes a lower-case first character from the fallback path count, for
            // example "a" becomes "A".
            label = label.toUpperCase(Locale.ENGLISH);
            // Only a single character from A to Z passes. For example, "b" gives "B" and "1" gives
            // "#"; on the fallback path "É" gives "#".
            return label.length() == 1 && label.charAt(0) >= 'A' && label.charAt(0) <= 'Z' ? label : "#";
        }
    }
}
