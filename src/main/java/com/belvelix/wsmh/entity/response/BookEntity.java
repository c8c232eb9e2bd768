/*
 * Book record that can be passed between components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same eight fields in the same order. The boxed id, grade and pattern
 * go through writeValue and readValue so that a null survives the round trip, while ifCollection
 * is a plain int. ifCollection is the only field with a setter, so it is the one value that can
 * change on an existing object.
 */
package com.belvelix.wsmh.entity.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 书籍；pattern 为空时逐页答案，否则按单元/章节
 */
public class BookEntity implements Parcelable {
    private Long id;
    private String bookName;
    private String bookIsbn;
    private Integer grade;
    private String gradeName;
    private Integer pattern;
    private String bookCover;
    private int ifCollection;

    public BookEntity() {
    }

    protected BookEntity(Parcel in) {
        // readValue gives back either null or the Long that writeValue stored; if the order
        // drifts, this cast meets the wrong type and fails.
        id = (Long) in.readValue(Long.class.getClassLoader());
        bookName = in.readString();
        bookIsbn = in.readString();
        grade = (Integer) in.readValue(Integer.class.getClassLoader());
        gradeName = in.readString();
        pattern = (Integer) in.readValue(Integer.class.getClassLoader());
        bookCover = in.readString();
        // Read last because it was written last. Strings and ints carry no type tag, so a
        // mismatched order would silently shift every later field.
        ifCollection = in.readInt();
    }

    public static final Creator<BookEntity> CREATOR = new Creator<BookEntity>() {
        @Override
        public BookEntity createFromParcel(Parcel in) {
            return new BookEntity(in);
        }

        @Override
        public BookEntity[] newArray(int size) {
            return new BookEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(bookName);
        dest.writeString(bookIsbn);
        dest.writeValue(grade);
        dest.writeString(gradeName);
        dest.writeValue(pattern);
        dest.writeString(bookCover);
        dest.writeInt(ifCollection);
    }

    public Long getId() {
        return id;
    }

    public String getBookName() {
        return bookName;
    }

    public String getGradeName() {
        return gradeName;
    }

    public Integer getPattern() {
        return pattern;
    }

    public String getBookCover() {
        return bookCover;
    }

    public int getIfCollection() {
        return ifCollection;
    }

    public void setIfCollection(int ifCollection) {
        this.ifCollection = ifCollection;
    }
}
