/*
 * Turns a picked image Uri into a downscaled preview bitmap, and later stores the chosen crop for
 * the current child. tempBitmapChanged decodes on a background thread into the temp LiveData.
 * bitmapChanged passes the crop with the child id from CurrentChild to ImageStorage, then
 * publishes it on the result LiveData. Both post from worker threads, hence postValue.
 */
package com.my.baby.tracker.home;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.utilities.ImageStorage;

import java.io.IOException;
import java.io.InputStream;

public class AdjustImageViewModel extends AndroidViewModel {

    private final CurrentChild mCurrentChild;
    private MutableLiveData<Bitmap> mTempBitmap = new MutableLiveData<>();
    private MutableLiveData<Bitmap> mBitmap = new MutableLiveData<>();

    public AdjustImageViewModel(@NonNull Application application) {
        super(application);
        mCurrentChild = CurrentChild.getInstance(application);
    }

    MutableLiveData<Bitmap> getTempBitmap() {
        return mTempBitmap;
    }

    void bitmapChanged(Bitmap crop) {
        Log.d("test","bitmapChanged "+crop);
        new Thread(()->{
            ImageStorage.saveProfilePicForChild( mCurrentChild.getCurrentChildID(), getApplication().getApplicationContext(), crop);
            mBitmap.postValue(crop);
        }).start();
    }

    public MutableLiveData<Bitmap> getBitmap() {
        return mBitmap;
    }

    public void tempBitmapChanged(Uri result) {
        new Thread(()->{
            try {
                mTempBitmap.postValue(getBitmap(result));
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }).start();
    }


    /**
     * Makes two passes over two separately opened streams. The first reads only the bounds. The
     * second decodes with a power-of-two sample size that brings the longer side near 400 pixels.
     * For 1600x1200 the ratio is 4.0 and the sample size 4, giving 400x300. For a 1000-pixel side
     * the ratio 2.5 floors to 2, giving 500.
     */
    private Bitmap getBitmap(Uri imageUri) throws IOException,NullPointerException {
        InputStream in = getApplication().getContentResolver().openInputStream(imageUri);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        // A -1 dimension means the bounds pass could not decode the stream, so null is returned
        // without a second decode.
        if (options.outWidth == -1 || options.outHeight == -1)
            return null;

        int originalSize = (options.outHeight > options.outWidth) ? options.outHeight : options.outWidth;
        double ratio = (originalSize > 400) ? (originalSize / 400.) : 1.0;
        BitmapFactory.Options optionsResult = new BitmapFactory.Options();
        optionsResult.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        in = getApplication().getContentResolver().openInputStream(imageUri);
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, optionsResult);
        in.close();
        return bitmap;
    }

    private int getPowerOfTwoForSampleRatio(double ratio){
        // Floors the ratio and keeps its highest set bit, so 5.9 becomes 4. A floor of zero maps
        // to 1, meaning no subsampling.
        int k = Integer.highestOneBit((int)Math.floor(ratio));
        if(k==0) return 1;
        else return k;
    }

    public void bitmapConsumed() {
        // Replaces the LiveData instead of clearing its value, so observers of the old instance
        // get no later posts and must fetch getBitmap again.
        mBitmap = new MutableLiveData<>();
    }
}
