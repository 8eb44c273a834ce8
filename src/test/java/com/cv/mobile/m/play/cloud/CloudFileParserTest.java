/*
 * Checks how CloudFileParser reads a cloud file name: parseMetaInfo returns a map of ttid, season,
 * episode, quality and format, or null when the name does not fit the pattern, and parseVideoName
 * returns the name part, or "" when the name does not fit.
 */
package com.cv.mobile.m.play.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cv.media.aar.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** Cloud file names to title id, season, episode, quality and format. */
@RunWith(AppTestRunner.class)
public class CloudFileParserTest {

    @Test
    public void idsSeasonEpisodeQualityAndDefaults() {
        // In "tt1234567_Foo_S01E02_Q1080p.mkv", S01E02 gives season 1 and episode 2 as Integers,
        // and Q1080p gives quality "1080p" with the Q dropped.
        Map<String, Object> tt = CloudFileParser.parseMetaInfo("tt1234567_Foo_S01E02_Q1080p.mkv");
        assertEquals("tt1234567", tt.get("ttid"));
        assertEquals(1, tt.get("season"));
        assertEquals(2, tt.get("episode"));
        assertEquals("1080p", tt.get("quality"));
        // The format is absent unless the name carries one such as 3D.
        assertNull(tt.get("format"));

        // mm id keeps its case; an episode without a season; 3D; no quality gives "default"
        Map<String, Object> mm = CloudFileParser.parseMetaInfo("MM12345678_Bar_E7_3D.mp4");
        assertEquals("MM12345678", mm.get("ttid"));
        // E7 alone still gives season 1, and the missing Q part gives quality "default".
        assertEquals(1, mm.get("season"));
        assertEquals(7, mm.get("episode"));
        assertEquals("default", mm.get("quality"));
        // The format comes back lower-cased, "3D" becoming "3d", while the id keeps its own case.
        assertEquals("3d", mm.get("format"));

        // aa id, a separator between season and episode
        Map<String, Object> aa = CloudFileParser.parseMetaInfo("aa87654321_Baz_S2.E10_QHD.mp4");
        assertEquals("aa87654321", aa.get("ttid"));
        assertEquals(2, aa.get("season"));
        assertEquals(10, aa.get("episode"));
        // "S2.E10" reads as season 2 and episode 10, and QHD gives "hd", lower-cased like the
        // format.
        assertEquals("hd", aa.get("quality"));

        // a movie: season and episode default to 1
        Map<String, Object> movie = CloudFileParser.parseMetaInfo("tt0111161_Shawshank_1994_Q720p.mkv");
        // With no S or E part, both season and episode default to 1, even when a year follows the
        // name.
        assertEquals(1, movie.get("season"));
        assertEquals(1, movie.get("episode"));
        assertEquals("720p", movie.get("quality"));
        // The video name is the segment between the id and the year.
        assertEquals("Shawshank", CloudFileParser.parseVideoName("tt0111161_Shawshank_1994_Q720p.mkv"));
    }

    @Test
    public void nonStandardNamesGiveNull() {
        assertNull(CloudFileParser.parseMetaInfo("Some.Movie.2019.1080p.mkv"));
        // An id with only five digits after tt is rejected outright, even though the rest of the
        // name fits.
        assertNull(CloudFileParser.parseMetaInfo("tt12345_Short_S01E01.mkv"));
        assertNull(CloudFileParser.parseMetaInfo(null));
        // A name without the id prefix gives "" from parseVideoName, where parseMetaInfo gives
        // null.
        assertEquals("", CloudFileParser.parseVideoName("Some.Movie.2019.1080p.mkv"));
    }
}
