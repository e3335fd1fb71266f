/*
 * Turns a caught meme into a chat notice: each public method passes its own fixed display name to
 * warn, which adds a prefix and sends the result to the given player. The class has no fields, so
 * one instance can be shared, and the methods can be called in any order or several times for one
 * line, each call sending one more message.
 */
package zenbeNix.AntiMeme;

import org.bukkit.entity.Player;

/**
 * Tells a player which meme their chat line was stopped for; MemeChecker calls one method per meme caught.
 */
public class MemeDetected {
	
	/**
	 * Every public method has this same shape. The player sees only the quoted display name, never
	 * the method name, so renaming a method changes no output.
	 */
	public void zenbenix(Player player) {
		warn(player, "zenbeNix");
	}
	
	public void foreveralone(Player player) {
		warn(player, "Forever Alone");
	}
	
	public void likeasir(Player player) {
		warn(player, "Like a Sir");
	}
	
	public void arrow(Player player) {
		warn(player, "Arrow to the Knee");
	}
	
	public void umad(Player player) {
		warn(player, "U Mad");
	}
	
	public void hemad(Player player) {
		warn(player, "He Mad");
	}
	
	public void immad(Player player) {
		warn(player, "I'm Mad");
	}
	
	public void troll(Player player) {
		warn(player, "Troll");
	}
	
	public void yuno(Player player) {
		warn(player, "Y U No");
	}
	
	public void herpderp(Player player) {
		warn(player, "Herp Derp");
	}
	
	public void honeybadgerdont(Player player) {
		warn(player, "Honey Badger Don't Care");
	}
	
	public void thisissparta(Player player) {
		warn(player, "This is Sparta");
	}
	
	public void fail(Player player) {
		warn(player, "Fail");
	}
	
	public void doublerainbow(Player player) {
		warn(player, "Double Rainbow");
	}
	
	public void pwned(Player player) {
		warn(player, "Pwned");
	}
	
	public void owned(Player player) {
		warn(player, "Owned");
	}
	
	public void withmypenis(Player player) {
		warn(player, "With My Penis");
	}
	
	public void wtfboom(Player player) {
		warn(player, "WTF Boom");
	}
	
	public void pbjtime(Player player) {
		warn(player, "Peanut Butter Jelly Time");
	}
	
	public void fap(Player player) {
		warn(player, "Fap");
	}
	
	public void realhappyforyou(Player player) {
		warn(player, "Real Happy For You");
	}
	
	public void gonnahaveabadtime(Player player) {
		warn(player, "Gonna Have a Bad Time");
	}
	
	public void notsureif(Player player) {
		warn(player, "Not Sure If");
	}
	
	public void awildxappeared(Player player) {
		warn(player, "A Wild X Appeared");
	}
	
	public void whathasbeenseen(Player player) {
		warn(player, "What Has Been Seen");
	}
	
	public void fuckthepolice(Player player) {
		warn(player, "Fuck the Police");
	}
	
	public void likeaboss(Player player) {
		warn(player, "Like a Boss");
	}
	
	public void youjelly(Player player) {
		warn(player, "You Jelly");
	}
	
	public void megusta(Player player) {
		warn(player, "Me Gusta");
	}
	
	public void coolstorybro(Player player) {
		warn(player, "Cool Story Bro");
	}
	
	/**
	 * AntiMemeTest checks that the notice for a line containing LAG contains this exact text, so
	 * changing this display name breaks that test.
	 */
	public void lag(Player player) {
		warn(player, "Lag");
	}
	
	public void pussy(Player player) {
		warn(player, "Pussy");
	}
	
	public void ownahorse(Player player) {
		warn(player, "Own a Horse");
	}
	
	public void cancounttopotato(Player player) {
		warn(player, "Can Count to Potato");
	}
	
	public void hurdur(Player player) {
		warn(player, "Hur Dur");
	}
	
	public void truestory(Player player) {
		warn(player, "True Story");
	}
	
	public void allyourbase(Player player) {
		warn(player, "All Your Base Are Belong to Us");
	}
	
	public void ihavethewierdestboner(Player player) {
		warn(player, "I Have the Wierdest Boner");
	}
	
	/**
	 * The only place the notice text is built: for Lag the player gets "No memes allowed! Meme
	 * detected: Lag". Every public method sends through here, so changing this prefix changes
	 * every notice at once.
	 */
	private void warn(Player player, String meme) {
		player.sendMessage("No memes allowed! Meme detected: " + meme);
	}
}
