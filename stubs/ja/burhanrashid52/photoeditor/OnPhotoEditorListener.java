package ja.burhanrashid52.photoeditor;

/**
 * Stand-in for PhotoEditor's OnPhotoEditorListener (not served): what the editor reports about the
 * items (strokes, images, frames) added on top of the picture.
 */
public interface OnPhotoEditorListener {
    /** Older form of onRemoveViewListener: the number of items left. */
    void a(int numberOfAddedViews);

    /** onStartViewChangeListener: a stroke or a drag of an item starts. */
    void a(ViewType viewType);

    /** onRemoveViewListener: an item was undone; the number of items left. */
    void a(ViewType viewType, int numberOfAddedViews);

    /** onStopViewChangeListener: the stroke or drag ends. */
    void b(ViewType viewType);

    /** onAddViewListener: an item was added (or redone); the number of items now. */
    void b(ViewType viewType, int numberOfAddedViews);
}
