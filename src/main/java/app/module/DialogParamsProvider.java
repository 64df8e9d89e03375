/*
 * Builds a new DialogParams preset on each call, chosen by kind and sized from the DisplayMetrics
 * that metricsProvider supplies. Every branch first calls metricsProvider.get(), then
 * factory.getClass(), which throws NullPointerException if factory is null. Kinds 0 and 1 produce
 * the same values, and so do kind 4 and every unlisted kind. The other kinds differ in size
 * ratios, dimAmount, alpha, gravity, windowFlags, layout sizes and the three boolean flags. Each
 * size is a pixel count multiplied by a ratio and truncated by the int cast.
 */
package app.module;

import android.util.DisplayMetrics;

import dialog.DialogParams;

import di.Provider;

public final class DialogParamsProvider implements Provider {
    public final int kind;
    /**
     * Every branch checks this only for null; no list is created from it.
     */
    public final ListFactory factory;
    /**
     * Must be built with a nonzero kind, because kind 0 of ContextObjectProvider returns a
     * RequestManager and the DisplayMetrics cast here would throw.
     */
    public final ContextObjectProvider metricsProvider;

    public DialogParamsProvider(ListFactory factory, ContextObjectProvider metricsProvider, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Half the screen height and 90 percent of its width, in float arithmetic: a 1080x1920
            // display gives maxHeight 960 and maxWidth 972.
            case 0: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.dimAmount = 0.3f;
                dialogParams.alpha = 0.3f;
                dialogParams.maxHeight = (int) (((float) displayMetrics.heightPixels) * 0.5f);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
                dialogParams.gravity = 48;
                dialogParams.windowFlags = 65824;
                dialogParams.layoutWidth = -1;
                dialogParams.layoutHeight = -2;
                // The two cancel flags and keepScreenOn all share one Boolean.TRUE.
                Boolean bool = Boolean.TRUE;
                dialogParams.cancelable = bool;
                dialogParams.canceledOnTouchOutside = bool;
                dialogParams.keepScreenOn = bool;
                return dialogParams;
            }
            // Here the height ratio is applied in double arithmetic and the width is the full
            // screen: 1920 pixels high gives maxHeight 1536, and 1080 wide gives maxWidth 1080.
            // All three flags are false.
            case 5: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8);
                dialogParams.maxWidth = displayMetrics.widthPixels;
                dialogParams.dimAmount = 1.0f;
                dialogParams.alpha = 0.4f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327938;
                dialogParams.layoutWidth = -1;
                dialogParams.layoutHeight = -1;
                Boolean bool = Boolean.FALSE;
                dialogParams.cancelable = bool;
                dialogParams.canceledOnTouchOutside = bool;
                dialogParams.keepScreenOn = bool;
                return dialogParams;
            }
            // Same height rule as case 5 with 70 percent of the width, so a 1080-pixel width gives
            // maxWidth 756; dimAmount 0.6 and alpha 0.9.
            case 6: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.7f);
                dialogParams.dimAmount = 0.6f;
                dialogParams.alpha = 0.9f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327938;
                dialogParams.layoutWidth = -1;
                dialogParams.layoutHeight = -2;
                Boolean bool = Boolean.FALSE;
                dialogParams.cancelable = bool;
                dialogParams.canceledOnTouchOutside = bool;
                dialogParams.keepScreenOn = bool;
                return dialogParams;
            }
            // Repeats case 0's values exactly, assigning true literals instead of a shared
            // Boolean.TRUE.
            case 1: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.dimAmount = 0.3f;
                dialogParams.alpha = 0.3f;
                dialogParams.maxHeight = (int) (((float) displayMetrics.heightPixels) * 0.5f);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
                dialogParams.gravity = 48;
                dialogParams.windowFlags = 65824;
                dialogParams.layoutWidth = -1;
                dialogParams.layoutHeight = -2;
                dialogParams.cancelable = true;
                dialogParams.canceledOnTouchOutside = true;
                dialogParams.keepScreenOn = true;
                return dialogParams;
            }
            // Sized like case 5, but with alpha 0.5, a different windowFlags value, -2 for both
            // layout sizes and all three flags false.
            case 2: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8);
                dialogParams.maxWidth = displayMetrics.widthPixels;
                dialogParams.dimAmount = 1.0f;
                dialogParams.alpha = 0.5f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327970;
                dialogParams.layoutWidth = -2;
                dialogParams.layoutHeight = -2;
                dialogParams.cancelable = false;
                dialogParams.canceledOnTouchOutside = false;
                dialogParams.keepScreenOn = false;
                return dialogParams;
            }
            // Sized like case 6 (80 percent height, 70 percent width), with alpha 1.0 and the same
            // windowFlags and layout sizes as case 2.
            case 3: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (displayMetrics.heightPixels * 0.8);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.7f);
                dialogParams.dimAmount = 0.6f;
                dialogParams.alpha = 1.0f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327970;
                dialogParams.layoutWidth = -2;
                dialogParams.layoutHeight = -2;
                dialogParams.cancelable = false;
                dialogParams.canceledOnTouchOutside = false;
                dialogParams.keepScreenOn = false;
                return dialogParams;
            }
            // 90 percent of both dimensions, so 1080x1920 gives a maxWidth of 972 and a maxHeight
            // of 1728; alpha and dimAmount are both 0.8.
            case 4: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (((float) displayMetrics.heightPixels) * 0.9f);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
                dialogParams.alpha = 0.8f;
                dialogParams.dimAmount = 0.8f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327938;
                dialogParams.layoutWidth = -2;
                dialogParams.layoutHeight = -2;
                dialogParams.cancelable = false;
                dialogParams.canceledOnTouchOutside = false;
                dialogParams.keepScreenOn = false;
                return dialogParams;
            }
            // Any kind not listed above, including negative values, gets exactly the case 4
            // preset.
            default: {
                DisplayMetrics displayMetrics = (DisplayMetrics) this.metricsProvider.get();
                this.factory.getClass();
                DialogParams dialogParams = new DialogParams();
                dialogParams.maxHeight = (int) (((float) displayMetrics.heightPixels) * 0.9f);
                dialogParams.maxWidth = (int) (((float) displayMetrics.widthPixels) * 0.9f);
                dialogParams.alpha = 0.8f;
                dialogParams.dimAmount = 0.8f;
                dialogParams.gravity = 17;
                dialogParams.windowFlags = 327938;
                dialogParams.layoutWidth = -2;
                dialogParams.layoutHeight = -2;
                dialogParams.cancelable = false;
                dialogParams.canceledOnTouchOutside = false;
                dialogParams.keepScreenOn = false;
                return dialogParams;
            }
        }
    }
}
