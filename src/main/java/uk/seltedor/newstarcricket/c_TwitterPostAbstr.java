/*
 * Contract for components that can post a message to Twitter.
 */
package uk.seltedor.newstarcricket;

interface c_TwitterPostAbstr{
	void p_PostTwitterMessage(String t_message);
}
