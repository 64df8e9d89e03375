// Stand-in for AndroidX ContentInfoCompat.BuilderCompat31Impl under a renamed name; delegate also holds the in-app display callbacks in that role.
package app.content.compat;

import android.content.ClipData;

import app.content.ContentInfoBuilderImpl;

public class PasswordHasher extends ContentInfoBuilderImpl {
    public Object delegate;

    public PasswordHasher(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public PasswordHasher(Object delegate) {
        this.delegate = delegate;
    }
}
