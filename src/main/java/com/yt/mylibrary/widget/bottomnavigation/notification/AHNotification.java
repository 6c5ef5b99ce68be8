/*
 * Holds the text, text color and background color of a badge-style indicator. It can be built
 * directly, through the nested builder, or rebuilt from a Parcel. The builder collects values and
 * copies them into a fresh instance on build, and withText is a shortcut for a builder that sets
 * text only. writeToParcel and the private Parcel constructor must use the same field order: text,
 * then text color, then background color.
 */
package com.yt.mylibrary.widget.bottomnavigation.notification;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Basic type for indicators
 */
public class AHNotification implements Parcelable {

    /**
     * The builder's colors default to 0 and its text to null, so build() with no setters gives an
     * instance with no text and both colors 0. Each build() call returns a new instance with the
     * builder's current values.
     */
    public static class NotificationBuilder {
        @ColorInt
        private int backgroundColor;
        @ColorInt
        private int textColor;
        @Nullable
        private String text;

        public AHNotification build() {
            AHNotification notification = new AHNotification();
            notification.backgroundColor = this.backgroundColor;
            notification.textColor = this.textColor;
            notification.text = this.text;
            return notification;
        }

        public NotificationBuilder setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public NotificationBuilder setText(String text) {
            this.text = text;
            return this;
        }

        public NotificationBuilder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }
    }

    /**
     * Android's Parcelable mechanism looks up this static field to recreate instances, and
     * createFromParcel delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator<AHNotification> CREATOR = new Parcelable.Creator<AHNotification>() {
        @Override
        public AHNotification createFromParcel(Parcel source) {
            return new AHNotification(source);
        }

        @Override
        public AHNotification[] newArray(int size) {
            return new AHNotification[size];
        }
    };

    @ColorInt
    private int backgroundColor;
    @ColorInt
    private int textColor;
    @Nullable
    private String text;

    public AHNotification() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping the two color reads
     * would silently exchange text color and background color.
     */
    private AHNotification(Parcel in) {
        text = in.readString();
        textColor = in.readInt();
        backgroundColor = in.readInt();
    }

    /**
     * Create a list of (numberOfItems) {@link AHNotification}
     */
    public static List<AHNotification> createList(int numberOfItems) {
        // A count of zero or less gives an empty list; otherwise each element is a separate
        // default instance with null text and both colors 0.
        List<AHNotification> notificationList = new ArrayList<>();
        for (int i = 0; i < numberOfItems; i++) {
            notificationList.add(new AHNotification());
        }
        return notificationList;
    }

    /**
     * Create a {@link AHNotification} with text.
     */
    public static AHNotification withText(String text) {
        return new NotificationBuilder().setText(text).build();
    }

    /**
     * Get background color of {@link AHNotification}.
     */
    public int getBackgroundColor() {
        return backgroundColor;
    }

    /**
     * Get text color of {@link AHNotification}.
     */
    public int getTextColor() {
        return textColor;
    }

    /**
     * Get {@link AHNotification} text.
     */
    public String getText() {
        return text;
    }

    /**
     * Returns whether the notification text is empty.
     */
    public boolean isTextEmpty() {
        // True for both null and "" text, because TextUtils.isEmpty treats them alike.
        return TextUtils.isEmpty(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a notification without text comes back with null
        // text.
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeInt(backgroundColor);
    }
}
