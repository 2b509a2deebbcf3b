package com.sylabex.credit.app.net.nano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForeLifeTypesTest {

    @Test
    public void messageTravelsInAnIntentAndKeepsOnlyTheFieldsThatWereSet() {
        ForeLifeTypes.LifeJumpPicture picture = new ForeLifeTypes.LifeJumpPicture()
                .setPicUrl("http://127.0.0.1/banner.png");
        Intent intent = new Intent().putExtra("picture", picture);

        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        copy.setExtrasClassLoader(getClass().getClassLoader());

        ForeLifeTypes.LifeJumpPicture back = copy.getParcelableExtra("picture");
        assertEquals("http://127.0.0.1/banner.png", back.getPicUrl());
        assertFalse(back.hasSchemaUrl());
    }
}
