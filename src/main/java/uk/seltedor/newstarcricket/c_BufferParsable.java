/*
 * Contract for parse handlers: each p_Parse call handles one line given as a string.
 */
package uk.seltedor.newstarcricket;

interface c_BufferParsable{
    int p_Parse(String t_name);
}
