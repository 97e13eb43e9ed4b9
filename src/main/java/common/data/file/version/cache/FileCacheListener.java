package common.data.file.version.cache;

/**
 * Told by FileCachePresenter when a newer static data file has arrived.
 */
public interface FileCacheListener {
    void onFileCacheUpdated();
}
