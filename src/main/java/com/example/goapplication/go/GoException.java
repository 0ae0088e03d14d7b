/*
 * Checked exception carrying a message; the board model's put and remove methods declare it.
 */
package com.example.goapplication.go;

public class GoException extends Exception
{
    private static final long serialVersionUID = 2331161831574341885L;

    public GoException(String message)
    {
        super(message);
    }

}
