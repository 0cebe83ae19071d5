/* Stand-in for the stark common library's media helper: a media file's duration, read with
   ffprobe (command from the system property "ffprobe.path", default "ffprobe") (written for this project). */
package stark.common.basic.utils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class MediaUtil {

    /** The duration of the media file at path in ms, or 0 when ffprobe cannot tell. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder(System.getProperty("ffprobe.path", "ffprobe"),
                    "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path)
                    .redirectErrorStream(true).start();
            String line;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                line = reader.readLine();
            }
            process.waitFor();
            return (long) (Double.parseDouble(line.trim()) * 1000);
        } catch (Exception e) {
            return 0;
        }
    }
}
