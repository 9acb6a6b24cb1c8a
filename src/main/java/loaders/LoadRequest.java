package loaders;

import java.util.List;

import files.FileSource;

/**
 * Rows to write into a file before it is shown; then runs afterwards, or, when null, the file opens.
 */
public final class LoadRequest {
    public final FileSource source;
    public final List rows;
    public final Runnable then;

    public LoadRequest(FileSource source, List rows, Runnable then) {
        this.source = source;
        this.rows = rows;
        this.then = then;
    }
}
