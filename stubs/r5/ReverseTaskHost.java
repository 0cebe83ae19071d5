/* Stand-in for the video engine (r5.ReverseTaskHost): each operation builds one ffmpeg command and runs it in a
   background thread through FfmpegRunner; output goes to a new file under /MyEngineTemp (written for this project). */
package r5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import q5.ReverseCallback;
import q5.VideoProcessor;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;

public class ReverseTaskHost implements VideoProcessor {
    private static final String DIR = "/MyEngineTemp";
    private static final List<String> H264_AAC = Arrays.asList("-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac");

    @Override
    public void reverse(final String path, final ReverseCallback callback) {
        new Thread(() -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-vf", "reverse"));
            if (FfmpegRunner.hasAudio(FfmpegRunner.probe(path))) {
                args.addAll(Arrays.asList("-af", "areverse"));
            }
            args.addAll(H264_AAC);
            FfmpegRunner.run(args, MediaUtil.getDuration(path), FileUtil.generateFilePath(DIR, ".mp4"), callback);
        }).start();
    }

    @Override
    public void reverse(final String path, final VideoFormat format, final ReverseCallback callback) {
        // mpeg4 and mp3 for AVI; H.264 and AAC for the others (MP4, MKV, 3GP, MOV all take them).
        final List<String> codecs = format == VideoFormat.AVI
                ? Arrays.asList("-c:v", "mpeg4", "-q:v", "3", "-c:a", "libmp3lame") : H264_AAC;
        new Thread(() -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", path));
            args.addAll(codecs);
            FfmpegRunner.run(args, MediaUtil.getDuration(path), FileUtil.generateFilePath(DIR, format.getSuffix()), callback);
        }).start();
    }

    @Override
    public void cutVideo(final String path, final long startMs, final long endMs, final ReverseCallback callback) {
        new Thread(() -> {
            // Seeking before -i and re-encoding gives a cut at the exact frame.
            List<String> args = new ArrayList<>(Arrays.asList("-ss", seconds(startMs), "-i", path, "-t", seconds(endMs - startMs)));
            args.addAll(H264_AAC);
            FfmpegRunner.run(args, endMs - startMs, FileUtil.generateFilePath(DIR, ".mp4"), callback);
        }).start();
    }

    @Override
    public void reverseGif(final String path, final int width, final int height, final int frameRate, final float speed, final ReverseCallback callback) {
        new Thread(() -> {
            // scale with 0 keeps the source's width or height; the palette keeps the GIF's colours close.
            String filter = "setpts=PTS/" + speed + ",fps=" + frameRate + ",scale=" + width + ":" + height
                    + ",split[a][b];[a]palettegen[p];[b][p]paletteuse";
            List<String> args = Arrays.asList("-i", path, "-vf", filter, "-an");
            FfmpegRunner.run(args, (long) (MediaUtil.getDuration(path) / speed), FileUtil.generateFilePath(DIR, ".gif"), callback);
        }).start();
    }

    @Override
    public void reverseMosaic(final List<String> paths, final ReverseCallback callback) {
        final List<String> clips = new ArrayList<>(paths);
        new Thread(() -> {
            List<String> args = new ArrayList<>();
            int[] size = null;
            boolean audio = true;
            long duration = 0;
            for (String clip : clips) {
                args.add("-i");
                args.add(clip);
                String probe = FfmpegRunner.probe(clip);
                if (size == null) size = FfmpegRunner.videoSize(probe);
                audio &= FfmpegRunner.hasAudio(probe);
                duration += MediaUtil.getDuration(clip);
            }
            String fit = String.format(Locale.US, "scale=%1$d:%2$d:force_original_aspect_ratio=decrease,pad=%1$d:%2$d:(ow-iw)/2:(oh-ih)/2,setsar=1", size[0], size[1]);
            StringBuilder filter = new StringBuilder();
            StringBuilder inputs = new StringBuilder();
            for (int i = 0; i < clips.size(); i++) {
                filter.append('[').append(i).append(":v]").append(fit).append("[v").append(i).append("];");
                inputs.append("[v").append(i).append(']');
                if (audio) inputs.append('[').append(i).append(":a]");
            }
            // Without audio in every clip, the result is video only.
            filter.append(inputs).append("concat=n=").append(clips.size()).append(":v=1:a=").append(audio ? 1 : 0).append("[v]");
            if (audio) filter.append("[a]");
            args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[v]"));
            if (audio) args.addAll(Arrays.asList("-map", "[a]"));
            // Clips of different frame rates keep their own timing (with a constant rate ffmpeg writes frames without end).
            args.addAll(Arrays.asList("-fps_mode", "vfr"));
            args.addAll(H264_AAC);
            FfmpegRunner.run(args, duration, FileUtil.generateFilePath(DIR, ".mp4"), callback);
        }).start();
    }

    @Override
    public void changeSpeed(final String path, final float speed, final ReverseCallback callback) {
        new Thread(() -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", path, "-filter:v", "setpts=PTS/" + speed));
            if (FfmpegRunner.hasAudio(FfmpegRunner.probe(path))) {
                // atempo takes 0.5 to 2.0 per step, so larger changes are a chain of steps.
                StringBuilder tempo = new StringBuilder();
                float rest = speed;
                while (rest < 0.5f) {
                    tempo.append("atempo=0.5,");
                    rest /= 0.5f;
                }
                while (rest > 2f) {
                    tempo.append("atempo=2.0,");
                    rest /= 2f;
                }
                tempo.append("atempo=").append(rest);
                args.addAll(Arrays.asList("-filter:a", tempo.toString()));
            }
            args.addAll(H264_AAC);
            FfmpegRunner.run(args, (long) (MediaUtil.getDuration(path) / speed), FileUtil.generateFilePath(DIR, ".mp4"), callback);
        }).start();
    }

    private static String seconds(long ms) {
        return String.format(Locale.US, "%.3f", ms / 1000.0);
    }
}
