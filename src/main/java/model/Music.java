package model;

/**
 * One favourite song as MusicDatabase stores it: the song's number.
 */
public class Music {
    public int musicId;

    public Music(int musicId) {
        this.musicId = musicId;
    }
}
