/*
 * Commands that an audio player can receive once preparation finishes.
 */
package app.media.audio;

public enum PlayerCommand {
    START,
    PAUSE,
    GET_DURATION
}
