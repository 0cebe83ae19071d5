/* Stand-in for EpMedia's EpEditor (VideoHandle): builds one ffmpeg command from an EpVideo (filters with -vf, pictures
   as overlay inputs) and runs it in a background thread through r5.FfmpegRunner (written for this project). */
package VideoHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import q5.ReverseCallback;
import r5.FfmpegRunner;
import stark.common.basic.utils.MediaUtil;

public class EpEditor {

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** The listener is called on the main thread. */
    public static void exec(final EpVideo video, final OutputOption output, final OnEditorListener listener) {
        new Thread(() -> {
            List<String> args = new ArrayList<>(Arrays.asList("-i", video.path));
            String filters = String.join(",", video.filters);
            if (video.draws.isEmpty()) {
                if (!filters.isEmpty()) args.addAll(Arrays.asList("-vf", filters));
            } else {
                StringBuilder graph = new StringBuilder("[0:v]").append(filters.isEmpty() ? "null" : filters).append("[v0]");
                for (int i = 1; i <= video.draws.size(); i++) {
                    EpDraw draw = video.draws.get(i - 1);
                    args.addAll(Arrays.asList("-i", draw.picPath));
                    graph.append(";[").append(i).append(":v]scale=").append(draw.width).append(':').append(draw.height)
                            .append("[d").append(i).append("];[v").append(i - 1).append("][d").append(i)
                            .append("]overlay=").append(draw.x).append(':').append(draw.y).append("[v").append(i).append(']');
                }
                args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v" + video.draws.size() + "]", "-map", "0:a?"));
            }
            args.addAll(Arrays.asList("-pix_fmt", "yuv420p"));
            FfmpegRunner.run(args, MediaUtil.getDuration(video.path), output.outPath, new ReverseCallback() {
                @Override
                public void onProgress(int progress) {
                    listener.onProgress(progress / 100f);
                }

                @Override
                public void onSuccess(String outPath) {
                    listener.onSuccess();
                }

                @Override
                public void onError(String msg) {
                    listener.onFailure();
                }
            });
        }).start();
    }
}
