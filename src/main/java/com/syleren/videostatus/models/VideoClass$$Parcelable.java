/*
 * Makes a VideoClass passable through an Android Parcel by reading and writing its seven string
 * fields by name through InjectionUtil. The static write and read methods share an
 * IdentityCollection, so an instance already seen is written as its key alone and read back as the
 * same object. The order of the writeString calls in write must match the order of the readString
 * calls in read, field for field, or values land in the wrong fields.
 */
package com.syleren.videostatus.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoClass$$Parcelable
        implements Parcelable, ParcelWrapper<VideoClass> {

    /**
     * The wrapped record; writeToParcel sends it and getParcel returns it.
     */
    private VideoClass videoClass$$0;

    public static final Parcelable.Creator<VideoClass$$Parcelable> CREATOR = new Parcelable.Creator<VideoClass$$Parcelable>() {
        @Override
        public VideoClass$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel read starts with a fresh identity collection.
            return new VideoClass$$Parcelable(VideoClass$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VideoClass$$Parcelable[] newArray(int size) {
            return new VideoClass$$Parcelable[size];
        }
    };

    public VideoClass$$Parcelable(VideoClass videoClass) {
        videoClass$$0 = videoClass;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a fresh collection, so sharing only spans one write.
        write(videoClass$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VideoClass getParcel() {
        return videoClass$$0;
    }

    public static void write(VideoClass videoClass, Parcel parcel, int i, IdentityCollection collector) {
        // A key of -1 means this instance has not yet been written in this pass.
        int identity = collector.getKey(videoClass);

        if (identity != -1) {
            // A repeat instance is written as its key only, with no field data after it.
            parcel.writeInt(identity);
            return;
        } else {
            // A new instance gets its key first, then duration, videoUrl, imageUrl, name,
            // isLandscap, istrending and categoryId in that order.
            parcel.writeInt(collector.put(videoClass));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "duration"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "videoUrl"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "imageUrl"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "name"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "isLandscap"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "istrending"));
            parcel.writeString(InjectionUtil.getField(String.class, VideoClass.class, videoClass, "categoryId"));
            return;
        }
    }

    public static VideoClass read(Parcel parcel, IdentityCollection collector) {
        int identity = parcel.readInt();
        if (!collector.containsKey(identity)) {
            // A reservation holds the slot while the object is being built. Finding it reserved
            // again means the object refers back to itself before it was finished.
            int reservation = collector.reserve();
            // Uses the no-argument constructor, then sets the fields reflectively by name.
            VideoClass videoClass = new VideoClass();
            collector.put(reservation, videoClass);
            InjectionUtil.setField(VideoClass.class, videoClass, "duration", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "videoUrl", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "imageUrl", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "name", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "isLandscap", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "istrending", parcel.readString());
            InjectionUtil.setField(VideoClass.class, videoClass, "categoryId", parcel.readString());
            // Records the finished object under the key read from the parcel, so later
            // back-references resolve to it.
            collector.put(identity, videoClass);
            return videoClass;
        } else if (collector.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A key already built returns the same object, with no fields read from the parcel.
            return (VideoClass) collector.get(identity);
        }
    }
}
