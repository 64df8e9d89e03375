/*
 * Groups small operations selected by mode behind several interfaces, plus a static helper that
 * decodes image bytes and rotates the bitmap by an angle taken from its EXIF orientation. The mode
 * fixed at construction picks the branch in evaluate, transform and accept, while create and
 * runWithList act the same in every mode.
 */
package app.dispatch2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.async.FutureUtils;
import app.collect.Mapper;
import app.common.Acceptor;
import app.components.PreferenceBatch;
import app.decode.DecodeException;
import app.exif.ExifReader;
import app.holder.Holder;
import app.intercept.Interceptor;
import app.observe.Observer;
import app.sync.Builder;
import app.transform.Transformer;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ModeDispatcher implements ScopeEvaluation, Acceptor, ListScopeAction, Interceptor, Observer, Transformer {

    /**
     * Selects the branch in evaluate, transform and accept.
     */
    public final int mode;

    /**
     * Decodes the first inputLength bytes of data. It throws DecodeException when BitmapFactory
     * returns null or the EXIF header cannot be read.
     */
    public static Bitmap decodeRotatedBitmap(int inputLength, byte[] data) throws DecodeException {
        Bitmap rotated = BitmapFactory.decodeByteArray(data, 0, inputLength);
        if (rotated == null) {
            throw new DecodeException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + inputLength + ")");
        }
        ExifReader exifReader;
        // The EXIF data is read from a second stream over the same byte range after the pixels are
        // decoded. Try-with-resources closes that stream on both success and failure.
        try (InputStream inputStream = new ByteArrayInputStream(data, 0, inputLength)) {
            exifReader = new ExifReader(inputStream);
        } catch (IOException e) {
            throw new DecodeException(e);
        }
        int rotation = 0;
        // Orientations 3 and 4 turn by 180, 6 and 7 by 90, and 5 and 8 by 270. Any other value,
        // such as 1 or 2, leaves rotation at 0. Only rotation is applied, never a flip.
        switch (exifReader.getOrientation()) {
            case 3:
            case 4:
                rotation = 180;
                break;
            case 5:
            case 8:
                rotation = 270;
                break;
            case 6:
            case 7:
                rotation = 90;
                break;
        }
        // With no rotation the decoded bitmap is returned as is, without a copy.
        if (rotation == 0) {
            return rotated;
        }
        // createBitmap builds a new bitmap whose sides swap for 90 and 270, so a 400 by 300 image
        // rotated by 90 comes back 300 by 400. The final false turns off filtering.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(rotated, 0, 0, rotated.getWidth(), rotated.getHeight(), matrix, false);
    }

    @Override
    public final Object evaluate(Evaluator evaluator, EvaluationScope scope, int index) {
        // Modes 0, 1, 9, 16, 18, 21 and 23 throw ClassCastException and mode 6 looks the scope up.
        // Every other mode prepares the scope and then returns the FutureUtils.immediate result
        // for an EvaluationError(-6) rather than throwing.
        switch (this.mode) {
            case 0:
            case 1:
            case 9:
            case 16:
            case 18:
            case 21:
            case 23:
                throw new ClassCastException();
            case 6:
                return evaluator.lookup(scope);
            default:
                evaluator.prepare(scope);
                return FutureUtils.immediate(new EvaluationError(-6));
        }
    }

    @Override
    public final Object create(PreferenceBatch preferenceBatch) {
        // Ignores mode and delegates creation to FirebaseInstallationsRegistrar with the batch.
        return FirebaseInstallationsRegistrar.a(preferenceBatch);
    }

    @Override
    public final Object transform(Object input) {
        // Mode 26 passes a byte array through unchanged and throws ClassCastException for any
        // other input. Every other mode expects a Holder and wraps its value with Mapper.of.
        switch (this.mode) {
            case 26:
                return (byte[]) input;
            default:
                return Mapper.of(((Holder) input).value);
        }
    }


    @Override
    public final void runWithList(Visitor visitor, EvaluationScope scope, List collection) {
        // Both branches hand the whole list to setAll, so mode has no effect here.
        switch (this.mode) {
            case 13:
                visitor.setAll(collection);
                break;

            default:
                visitor.setAll(collection);
                break;
        }
    }

    @Override
    public final void accept(Object visitor1) {
        Visitor visitor;
        int i = this.mode;
        visitor = (Visitor)visitor1;
        // Maps each mode to one player command. Modes 4 and 14 both run the state and thread
        // checks before syncing the Builder delegate. Any mode without its own case, including 0
        // and 1, decreases the volume.
        switch (i) {
            case 2:
                visitor.play();
                break;
            case 3:
                visitor.pause();
                break;
            case 4: {
                visitor.verifyState();
                Builder builder = (Builder) visitor.delegate;
                builder.verifyThread();
                builder.internal.sync();
                break;
            }
            case 5:
                visitor.prepare();
                break;
            case 7:
                visitor.stop();
                break;
            case 8:
                visitor.seekToDefaultPosition();
                break;
            case 10:
                visitor.seekToNext();
                break;
            case 11:
                visitor.seekToPrevious();
                break;
            case 14: {
                visitor.verifyState();
                Builder builder = (Builder) visitor.delegate;
                builder.verifyThread();
                builder.internal.sync();
                break;
            }
            case 17:
                visitor.seekForward();
                break;
            case 19:
                visitor.seekBack();
                break;
            case 20:
                visitor.increaseVolume();
                break;
            default:
                visitor.decreaseVolume();
                break;
        }
    }

    public ModeDispatcher(Object context, int mode, Object argument) {
        this.mode = mode;
    }

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }
}
