package com.melviria.plateset.company;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.FileNotFoundException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Test stand-in for the media store's insertion of an image file, which Robolectric can't run on
 * SDK 35 (its legacy graphics open no file through ImageDecoder, and no media provider is there):
 * the file must decode as an image; a row for it is inserted and its content Uri given back.
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaInsert {

    @Implementation
    protected static String insertImage(ContentResolver resolver, String imagePath, String name, String description)
            throws FileNotFoundException {
        if (BitmapFactory.decodeFile(imagePath) == null) throw new FileNotFoundException(imagePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.DESCRIPTION, description);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return uri == null ? null : uri.toString();
    }
}
