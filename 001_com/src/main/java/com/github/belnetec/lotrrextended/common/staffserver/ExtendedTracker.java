package com.github.belnetec.lotrrextended.common.staffserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.apache.logging.log4j.Logger;

/**
 * A staff-server tracker keeps its files under ExtendedServerData.EXTENDED_DIR. The static helpers
 * here are shared by every tracker.
 */
public interface ExtendedTracker {
    DateTimeFormatter LOG_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * Logs the line and appends it, with a time stamp, to the file. A write failure is only logged.
     */
    static void logToFile(Logger logger, Path file, String line) {
        logger.info(line);
        try {
            Files.createDirectories(file.getParent());
            Files.write(file, ("[" + LocalDateTime.now().format(LOG_TIME) + "] " + line + System.lineSeparator()).getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            logger.error("Could not write to " + file, e);
        }
    }

    /**
     * Moves a file from its old location to the new one, unless the new one already exists.
     */
    static void migrateIfNeeded(Path newFile, Path oldFile) throws IOException {
        if (Files.exists(oldFile) && !Files.exists(newFile)) {
            Files.createDirectories(newFile.getParent());
            Files.move(oldFile, newFile);
        }
    }

    static void saveJson(Gson gson, Path file, Object value) throws IOException {
        Files.createDirectories(file.getParent());
        try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            gson.toJson(value, out);
        }
    }
}
