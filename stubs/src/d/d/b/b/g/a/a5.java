/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import d.d.b.b.a.u.k;

/** A loaded native ad's implementation: a gives its headline and media, c its icon. */
public abstract class a5 extends k {
    public Source a;
    public Icon c;

    /** Headline and media content, read over the binder. */
    public interface Source {
        String a() throws RemoteException;

        Object w3() throws RemoteException;
    }

    /** Icon image. */
    public static class Icon {
        public Drawable b;
    }
}
