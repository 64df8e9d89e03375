// Stand-in for AndroidX RecyclerView.Adapter under its obfuscated name: a() item count, g() create holder, f() bind, d() notifyDataSetChanged.
// The same adapter as recycler.BaseListAdapter (the app's other name for it), so an adapter can be handed to both kinds of listener.
package V1;

import android.view.ViewGroup;

import recycler.BaseListAdapter;
import recycler.BaseViewHolder;

public abstract class C_2 extends BaseListAdapter {

    public abstract int a();

    public abstract void f(a0_2 holder, int position);

    public abstract a0_2 g(ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public a0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        f((a0_2) holder, position);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
