// Stand-in for com.pelrofen.ccrengine.CCREngine, the native card recognition engine of the
// card-scan SDKs, which no registry serves. The camera and the engine are a device: this stand-in
// reads no pixels. A card is laid before it (the card's image and the fields printed on it, as a
// test gives them); while one lies there, every camera frame shows that card inside the guide
// rectangle, and recognition returns its fields and its image.
package com.pelrofen.ccrengine;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.Serializable;

public class CCREngine {

    /**
     * The fields read from a bank card, handed back in the "EXTRA_KEY_RESULT" extra.
     */
    public static class ResultData implements Serializable {

        private static final long serialVersionUID = 1L;

        private final String cardNumber;
        private final String cardInsName;
        private final String cardInsId;

        public ResultData(String cardNumber, String cardInsName, String cardInsId) {
            this.cardNumber = cardNumber;
            this.cardInsName = cardInsName;
            this.cardInsId = cardInsId;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        /** Name of the issuing bank. */
        public String getCardInsName() {
            return cardInsName;
        }

        /** Code of the issuing bank. */
        public String getCardInsId() {
            return cardInsId;
        }
    }

    private static Bitmap cardImage;
    private static Serializable cardFields;

    /**
     * Lays a card before the camera: its image and its fields (a bank card's ResultData, or the
     * ID-card SDK's ResultData for one side of an ID card).
     */
    public static synchronized void layCard(Bitmap image, Serializable fields) {
        cardImage = image;
        cardFields = fields;
    }

    public static synchronized void takeCard() {
        cardImage = null;
        cardFields = null;
    }

    private boolean released;

    public CCREngine(Context context, String appKey) {
    }

    /**
     * Corners x0,y0 .. x3,y3 of the card in the frame, or null when no card is seen. The card lies
     * exactly in the guide rectangle given by left, top, right and bottom.
     */
    public int[] detectBorder(byte[] frame, int width, int height, int left, int top, int right,
            int bottom) {
        synchronized (CCREngine.class) {
            if (released || cardImage == null) {
                return null;
            }
        }
        return new int[]{left, top, right, top, right, bottom, left, bottom};
    }

    /**
     * The fields of the card in the frame, or null when none is read.
     */
    public Serializable recognize(byte[] frame, int width, int height) {
        synchronized (CCREngine.class) {
            return released ? null : cardFields;
        }
    }

    /**
     * The image of the card last read, trimmed to its border.
     */
    public Bitmap getCardImage() {
        synchronized (CCREngine.class) {
            return released ? null : cardImage;
        }
    }

    public void release() {
        released = true;
    }
}
