package com.netcompss.loader;

import android.content.Context;

import com.netcompss.ffmpeg4android.CommandValidationException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for ffmpeg4android's LoadJNI (not served): runs the command with the system's ffmpeg
 * (Debian's, on the PATH) instead of the bundled native one.
 */
public class LoadJNI {

    /**
     * Run: args[0] is "ffmpeg"; runs it in workDir with -y (so an existing output is replaced) and
     * -nostdin, waits for it, and throws when it cannot start or exits with an error.
     */
    public void a(String[] args, String workDir, Context context) throws CommandValidationException {
        if (args == null || args.length == 0) {
            throw new CommandValidationException("empty command");
        }
        List<String> cmd = new ArrayList<>(Arrays.asList(args));
        cmd.set(0, "ffmpeg");
        if (!cmd.contains("-y")) {
            cmd.add(1, "-y");
        }
        cmd.add(1, "-nostdin");
        ProcessBuilder builder = new ProcessBuilder(cmd).redirectOutput(ProcessBuilder.Redirect.DISCARD);
        if (workDir != null && new File(workDir).isDirectory()) {
            builder.directory(new File(workDir));
        }
        ArrayDeque<String> tail = new ArrayDeque<>();
        int exit;
        try {
            Process process = builder.start();
            try (BufferedReader err = new BufferedReader(
                    new InputStreamReader(process.getErrorStream(), StandardCharsets.UTF_8))) {
                for (String line = err.readLine(); line != null; line = err.readLine()) {
                    tail.add(line);
                    if (tail.size() > 10) {
                        tail.poll();
                    }
                }
            }
            exit = process.waitFor();
        } catch (IOException | InterruptedException e) {
            throw new CommandValidationException(String.join(" ", cmd) + ": " + e);
        }
        if (exit != 0) {
            throw new CommandValidationException(String.join(" ", cmd) + " exited with " + exit + ":\n"
                    + String.join("\n", tail));
        }
    }
}
