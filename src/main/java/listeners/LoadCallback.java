package listeners;

/** Another name of the category-load callback (app.loading.LoadCallback) that the list screens' callbacks implement. */
public interface LoadCallback extends app.loading.LoadCallback {
}
