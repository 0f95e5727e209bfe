package com.syleren.videostatus.models;

import android.os.Parcel;
import android.os.Parcelable;

import e.a.a_2;
import e.a.g;
import e.a.h;

/**
 * Carries a VideoClass through a Parcel. write and read must handle the seven fields in exactly
 * the same order.
 */
public class VideoClass$$Parcelable
        implements Parcelable, g<VideoClass> {

    private VideoClass videoClass$$0;

    public static final Parcelable.Creator<VideoClass$$Parcelable> CREATOR = new Parcelable.Creator<VideoClass$$Parcelable>() {
        @Override
        public VideoClass$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh identity collector, so shared references are
            // only resolved within a single parcel.
            return new VideoClass$$Parcelable(VideoClass$$Parcelable.read(parcel, new a_2()));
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
        write(videoClass$$0, parcel, flags, new a_2());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VideoClass getParcel() {
        return videoClass$$0;
    }

    /**
     * The first time an instance is seen, it is written as its new index followed by its fields.
     * Any later sighting of the same object, compared by reference, writes only the index.
     */
    public static void write(VideoClass videoClass, Parcel parcel, int i, a_2 collector) {
        int identity = -1;
        // This is a linear scan, so writing n distinct objects through one collector costs O(n²)
        // comparisons.
        for (int index = 0; index < collector.a.size(); index++) {
            if (collector.a.get(index) == videoClass) {
                identity = index;
                break;
            }

        }

        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        } else {
            collector.a.add(videoClass);
            parcel.writeInt(collector.a.size() - 1);
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "duration"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "videoUrl"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "imageUrl"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "name"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "isLandscap"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "istrending"));
            parcel.writeString((String) d.f.a_2.k(VideoClass.class, videoClass, "categoryId"));
            return;
        }
    }

    public static VideoClass read(Parcel parcel, a_2 collector) {
        int identity = parcel.readInt();
        // An index beyond the collected list means this is the first sighting, and the fields
        // follow in the parcel.
        if (collector.a.size() <= identity) {
            // A placeholder reserves the slot while the object is being built. Finding that
            // placeholder again at line 502 means the object refers back to itself before it was
            // finished.
            Object obj = a_2.b;
            collector.a.add(obj);
            int reservation = collector.a.size() - 1;
            VideoClass videoClass = new VideoClass();
            if (collector.a.size() > reservation) {
                collector.a.remove(reservation);
            }
            collector.a.add(reservation, videoClass);
            d.f.a_2.F(VideoClass.class, videoClass, "duration", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "videoUrl", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "imageUrl", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "name", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "isLandscap", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "istrending", parcel.readString());
            d.f.a_2.F(VideoClass.class, videoClass, "categoryId", parcel.readString());
            // Swaps the finished object into the slot at its written index, so later
            // back-references return this same instance.
            if (collector.a.size() > identity) {
                collector.a.remove(identity);
            }
            collector.a.add(identity, videoClass);
            return videoClass;
        } else if (collector.a.get(identity) == a_2.b) {
            throw new h("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A back-reference to an object that was already built returns the shared instance,
            // not a copy.
            return (VideoClass) collector.a.get(identity);
        }
    }
}
