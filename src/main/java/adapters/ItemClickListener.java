package adapters;

/** Another name of ItemClickCallback that some callbacks implement. */
public interface ItemClickListener extends ItemClickCallback {
}
