/*
 * Reads a stream to its end as UTF-8 text and closes it, even when reading throws.
 */
package util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/** Reads a whole stream as text (the "more apps" JSON). */
public final class StreamReader {

    public static String read(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // Line endings become \n and a final one is added, so "a\r\nb" comes back as
                // "a\nb\n", and an empty stream gives "".
                sb.append(line).append('\n');
            }
        } finally {
            in.close();
        }
        return sb.toString();
    }
}
