/*
 * Holds a purchase receipt and its signature together with the System.nanoTime reading taken when
 * the event was created.
 */
package uk.seltedor.newstarcricket;

class MonkeyPurchaseEvent
{
	private String receipt;
	private String receiptSignature;
	private long spawnTime;
	
	
	public MonkeyPurchaseEvent(String pReceipt, String pReceiptSignature)
	{
		receipt = pReceipt;
		receiptSignature = pReceiptSignature;
		spawnTime = System.nanoTime();
	}
	
	public long GetSpawnTime()
	{
		return spawnTime;
	}
	
	public String GetReceipt()
	{
		return receipt;
	}
	
	public String GetReceiptSignature()
	{
		return receiptSignature;
	}
	
}
