package required;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The <code>AudioPlayer</code> class composes a sound player, allowing the user to play 
 * sound files supported by <code>AudioSystem</code>. The audio to be played is read into a 
 * buffer and written to a data line.
 *
 */

public class AudioPlayer {

    private static final int BUFFER_SIZE = 128000;
    
    private URL defaultSound;
    
    private DataLine.Info info;
    private AudioFormat audioFormat;
    private SourceDataLine sourceLine;
    private AudioInputStream audioStream;

    /**
     * Loads the file from a given file path
     * @param filepath
     * The filepath to be loaded to the buffer
     */

    public void loadFile(String filepath) {
    	
        try {
        	
        	// Gets the requested file
        	defaultSound = getClass().getResource(filepath);
            
            // Creates a data info object in order to open and continuously read a data line
            info = new DataLine.Info(SourceDataLine.class, audioFormat);
        	
            // Creates a data line from the info object
            sourceLine = (SourceDataLine) AudioSystem.getLine(info);
            
        } catch (Exception e) {
        	
            System.out.println(Tools.thisPathAndLine() + e + "\n");
            
        }
    }
    
    /**
     * Reopens the audio stream from the start and opens the data line
     * @throws LineUnavailableException
     * @throws UnsupportedAudioFileException
     * @throws IOException
     */
    
    public void reload() throws LineUnavailableException, UnsupportedAudioFileException, IOException {
    
		// The stream is opened from the URL stored by loadFile, so loadFile must run first. The
		// previous tick's stream is closed first. Opening the line with the file's own format
		// replaces the format that was used to build the line info.
		if (audioStream != null) audioStream.close();
		audioStream = AudioSystem.getAudioInputStream(defaultSound);
    	
    	audioFormat = audioStream.getFormat();
    	sourceLine.open(audioFormat);
        sourceLine.start();
        
    }
    
    /**
     * Plays the contents of the file. Calls <code>readBytes()</code>
     */

    public void play() {
    	
        readBytes();
        
    }

    private void readBytes() {

        // Reads the entire contents of the audio stream into the data line
    	
        int bytesRead = 0;
        byte[] buffer = new byte[BUFFER_SIZE];

        try {

            // Read until the end of the stream
            while (bytesRead != -1) {
            	
                bytesRead = audioStream.read(buffer, 0, buffer.length);
                // The read returns -1 at the end of the stream. A zero-length read is still
                // written, which is harmless.
                if (bytesRead >= 0) {
                    sourceLine.write(buffer, 0, bytesRead);
                }
                
            }
            
            // Drain blocks until all queued audio has played, and only then is the line closed, so
            // the sound is not cut short.
            if (bytesRead == -1 ) {
            	
                sourceLine.drain();	// Waits until the queued data has been played
                sourceLine.close();	// Closes the data line
            }

        } catch (Exception e) {
        	
            System.out.println(Tools.thisPathAndLine() + e + "\n");
        }
    }
}
