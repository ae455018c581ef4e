// Stand-in for AndroidX's LinearLayoutManager: lays the rows out in one line (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout);
    }
}
