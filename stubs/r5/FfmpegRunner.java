/* Stand-in helper shared by the video engine (r5.ReverseTaskHost) and VideoHandle.EpEditor: runs Debian's ffmpeg
   (command name from the system property "ffmpeg.path", default "ffmpeg") and reports to a q5.ReverseCallback on the
   main thread (written for this project). */
package r5;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import q5.ReverseCallback;

public class FfmpegRunner {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern AUDIO = Pattern.compile("Stream #\\S+.*: Audio:");
    private static final Pattern SIZE = Pattern.compile("Stream #\\S+.*: Video:.*?, (\\d+)x(\\d+)");

    private static String command() {
        return System.getProperty("ffmpeg.path", "ffmpeg");
    }

    /** What "ffmpeg -i path" prints about the file (its streams); read it with hasAudio and videoSize. */
    public static String probe(String path) {
        StringBuilder out = new StringBuilder();
        try {
            Process p = new ProcessBuilder(command(), "-nostdin", "-hide_banner", "-i", path).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                out.append(line).append('\n');
            }
            p.waitFor();
        } catch (IOException | InterruptedException e) {
            out.append(e);
        }
        return out.toString();
    }

    public static boolean hasAudio(String probe) {
        return AUDIO.matcher(probe).find();
    }

    /** {width, height} of the first video stream, or {0, 0}. */
    public static int[] videoSize(String probe) {
        Matcher m = SIZE.matcher(probe);
        if (m.find()) {
            return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))};
        }
        return new int[]{0, 0};
    }

    /**
     * Runs "ffmpeg -y -hide_banner args outPath" in the calling thread. Progress (0-100) comes from ffmpeg's "time="
     * against durationMs (the output's length); then onSuccess(outPath) when ffmpeg ends with 0 and outPath is not
     * empty, else onError with ffmpeg's last lines. Every call is posted to the main thread.
     */
    public static void run(List<String> args, long durationMs, final String outPath, final ReverseCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        List<String> cmd = new ArrayList<>();
        cmd.add(command());
        cmd.add("-nostdin");
        cmd.add("-y");
        cmd.add("-hide_banner");
        cmd.addAll(args);
        cmd.add(outPath);
        LinkedList<String> tail = new LinkedList<>();
        int code;
        try {
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            String line;
            int last = -1;
            while ((line = reader.readLine()) != null) {
                tail.add(line);
                if (tail.size() > 8) tail.removeFirst();
                Matcher m = TIME.matcher(line);
                if (m.find() && durationMs > 0) {
                    double ms = (Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                            + Double.parseDouble(m.group(3))) * 1000;
                    final int percent = (int) Math.min(100, ms * 100 / durationMs);
                    if (percent > last) {
                        last = percent;
                        main.post(() -> callback.onProgress(percent));
                    }
                }
            }
            code = p.waitFor();
        } catch (IOException | InterruptedException e) {
            tail.add(e.toString());
            code = -1;
        }
        if (code == 0 && new File(outPath).length() > 0) {
            main.post(() -> callback.onSuccess(outPath));
        } else {
            final String msg = "ffmpeg exit " + code + ": " + String.join("\n", tail);
            main.post(() -> callback.onError(msg));
        }
    }
}
