package media;

import java.io.File;

/** Stand-in for the Facebook SDK's file-download callback: accept gets the downloaded file. */
public interface ImageSink {
    void accept(File file);
}
