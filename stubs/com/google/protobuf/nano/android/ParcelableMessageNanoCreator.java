// Stand-in for the javanano Android runtime class of the same name, which no published
// protobuf-javanano jar holds: rebuilds a message of its class from the bytes in a Parcel.
package com.google.protobuf.nano.android;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.nano.MessageNano;

import java.lang.reflect.Array;

public final class ParcelableMessageNanoCreator<T extends MessageNano> implements Parcelable.Creator<T> {
    private final Class<T> clazz;

    public ParcelableMessageNanoCreator(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel in) {
        String className = in.readString();
        byte[] bytes = in.createByteArray();
        try {
            T message = (T) Class.forName(className, true, clazz.getClassLoader()).getDeclaredConstructor().newInstance();
            return MessageNano.mergeFrom(message, bytes);
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot rebuild " + className + " from its parcel", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(clazz, size);
    }
}
