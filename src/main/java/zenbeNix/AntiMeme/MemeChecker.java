/*
 * Checks each chat message for configured meme phrases and, for every phrase found, reports it
 * through MemeDetected and cancels the chat event. analyzeMessage lowercases the event's text and
 * passes it to hasMeme. hasMeme reads the plugin configuration on every check: first a global
 * "memes.disable-all" switch, then one boolean flag per meme, each skipped for players holding the
 * matching "antimeme.ignore.*" permission. The checks are separate if statements rather than an
 * else-if chain, so one message can fire several MemeDetected methods. Matching is plain substring
 * search, so words need not be whole, separated or in order.
 */
package zenbeNix.AntiMeme;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;

public class MemeChecker {
	
	/**
	 * One MemeDetected is created per checker and reused for every message, so each detection call
	 * for any player goes through this single instance.
	 */
	private MemeDetected memeDetected;
	/**
	 * Owning plugin; hasMeme reads its configuration on every check instead of caching the flags.
	 */
	private AntiMeme antiMeme;
	
	/**
	 * Keeps the plugin for configuration lookups and builds the MemeDetected that receives every
	 * detection.
	 */
	public MemeChecker(AntiMeme plugin) {
		this.antiMeme = plugin;
		memeDetected = new MemeDetected();
	}
	
	/**
	 * Entry point for a chat event. It lowercases the text taken from the event so that the
	 * all-lowercase patterns in hasMeme match whatever capitalization the player used, e.g.
	 * "FOREVER Alone" becomes "forever alone".
	 */
	public void analyzeMessage(String ChatMessage, PlayerChatEvent event) {
		// Check if the chat messages contains a meme!
		String MessageWithoutCaps = event.getMessage().toLowerCase();
		
		hasMeme(MessageWithoutCaps, event);
	}
	
	/**
	 * Runs every enabled meme check against the lowercased message. For each match it calls the
	 * matching MemeDetected method with the sender and cancels the event. Cancelling again after
	 * an earlier match changes nothing, so a message that hits three memes gets three detection
	 * calls and one cancelled state.
	 */
	private void hasMeme(String Message, PlayerChatEvent event) { 
		Player player = event.getPlayer();
		// The global switch returns before any per-meme flag or permission is read, so no
		// detection runs and the event is left as it was.
		if(antiMeme.getConfig().getBoolean("memes.disable-all")) { 
			return;
		}
		
		// Every block below has this shape: the meme's config flag must be true and the sender
		// must lack that meme's ignore permission before the text is searched.
		if(antiMeme.getConfig().getBoolean("memes.easteregg") && (!player.hasPermission("antimeme.ignore.easteregg"))) { 
			if(Message.contains("zenbenix")) { 
				memeDetected.zenbenix(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.forever-alone") && (!player.hasPermission("antimeme.ignore.foreveralone"))) { 
			// The words are tested separately, so "alone forever" also matches.
			if(Message.contains("forever") && Message.contains("alone")) { 
				memeDetected.foreveralone(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.like-a-sir") && (!player.hasPermission("antimeme.ignore.likeasir"))) { 
			// The "a" test passes whenever the letter a appears anywhere in the message, not only
			// as a separate word.
			if(Message.contains("like") && Message.contains("a") && Message.contains("sir")) { 
				memeDetected.likeasir(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.arrow-to-the-knee") && (!player.hasPermission("antimeme.ignore.arrowtotheknee")))	{	
			if(Message.contains("arrow") && Message.contains("to") && Message.contains("the") && Message.contains("knee")) { 
				memeDetected.arrow(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.you-mad") && (!player.hasPermission("antimeme.ignore.youmad"))) { 
			if(Message.contains("umad") || Message.contains("u mad") || Message.contains("umadbro") || Message.contains("u mad bro")) { 
				memeDetected.umad(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.he-mad") && (!player.hasPermission("antimeme.ignore.hemad"))) { 
			if(Message.contains("hemad") || Message.contains("he mad") || Message.contains("hemadbro") || Message.contains("he mad bro")) { 
				memeDetected.hemad(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.im-mad") && (!player.hasPermission("antimeme.ignore.immad"))) { 
			if(Message.contains("imad") || Message.contains("i mad") || Message.contains("immad") || Message.contains("im mad") || Message.contains("immadbro") || Message.contains("im mad bro")) { 
				memeDetected.immad(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.troll") && (!player.hasPermission("antimeme.ignore.troll"))) { 
			if(Message.contains("trol") || Message.contains("troll") || Message.contains("trolo") || Message.contains("trolol") || Message.contains("trololo") || Message.contains("trololol")) { 
				memeDetected.troll(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.y-u-no") && (!player.hasPermission("antimeme.ignore.yuno"))) { 
			// Single letters match inside any word. For example, "you know" contains "y", "u" and
			// the "no" inside "know", so it fires this check.
			if(Message.contains("y") && Message.contains("u") && Message.contains("no")) { 
				memeDetected.yuno(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.herp-derp") && (!player.hasPermission("antimeme.ignore.herpderp"))) { 
			if(Message.contains("herp") || Message.contains("derp") || Message.contains("herpderp") || Message.contains("derpherp")) { 
				memeDetected.herpderp(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.honey-badger-dont") && (!player.hasPermission("antimeme.ignore.honeybadgerdont"))) { 
			// Accepts the word with or without an apostrophe, so both "dont" and "don't" count.
			if(Message.contains("honey") && Message.contains("badger") && (Message.contains("dont") || Message.contains("don't"))) { 
				memeDetected.honeybadgerdont(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.this-is-sparta") && (!player.hasPermission("antimeme.ignore.thisissparta"))) { 
			if(Message.contains("this") && Message.contains("is") && Message.contains("sparta")) { 
				memeDetected.thisissparta(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.fail") && (!player.hasPermission("antimeme.ignore.fail"))) { 
			if(Message.contains("fail") || Message.contains("phail")) { 
				memeDetected.fail(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.double-rainbow") && (!player.hasPermission("antimeme.ignore.doublerainbow"))) { 
			if(Message.contains("double") && Message.contains("rainbow")) { 
				memeDetected.doublerainbow(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.pwned") && (!player.hasPermission("antimeme.ignore.pwned"))) { 
			if(Message.contains("pwned")) { 
				memeDetected.pwned(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.owned") && (!player.hasPermission("antimeme.ignore.owned"))) { 
			if(Message.contains("owned")) { 
				memeDetected.owned(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.with-my-penis") && (!player.hasPermission("antimeme.ignore.withmypenis"))) { 
			if(Message.contains("with") && Message.contains("my") && Message.contains("penis")) { 
				memeDetected.withmypenis(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.wtf-boom") && (!player.hasPermission("antimeme.ignore.wtfboom"))) { 
			// && binds tighter than ||, so this reads as (wtf and boo) or wtfboom. "wtf booo"
			// matches through the first part and "wtfboom" through the second.
			if(Message.contains("wtf") && Message.contains("boo") || Message.contains("wtfboom")) { 
				memeDetected.wtfboom(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.pbj-time") && (!player.hasPermission("antimeme.ignore.pbjtime"))) { 
			// The first branch needs the spelled-out form, with "peanut" or "penut" plus "butter",
			// "jelly" and "time".
			if((Message.contains("peanut") || Message.contains("penut")) && Message.contains("butter") && Message.contains("jelly") && Message.contains("time")) { 
				memeDetected.pbjtime(player);
				event.setCancelled(true);
			}						
			else if(Message.contains("pbj") && Message.contains("time") || Message.contains("p b j") && Message.contains("time")) { 
				memeDetected.pbjtime(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.fap") && (!player.hasPermission("antimeme.ignore.fap"))) { 
			if(Message.contains("fap") || Message.contains("fapfap") || Message.contains("fapfapfap")) { 
				memeDetected.fap(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.real-happy-for-you") && (!player.hasPermission("antimeme.ignore.realhappyforyou"))) { 
			// Reads as ((real or really happy for you) and let you finish) or the full quoted
			// sentence.
			if((Message.contains("real happy for you") || Message.contains("really happy for you")) && Message.contains("let you finish")|| Message.contains("I'm real happy for you, and Ima let you finish")) { 
				memeDetected.realhappyforyou(player);
				event.setCancelled(true);
			}
			else if(Message.contains("real happy for you") || Message.contains("really happy for you")) { 
				memeDetected.realhappyforyou(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.gonna-have-a-bad-time") && (!player.hasPermission("antimeme.ignore.gonnahaveabadtime"))) { 
			// Accepts "going" in place of "gonna", so "going to have a bad time" matches. As
			// above, "a" is satisfied by the letter anywhere in the text.
			if((Message.contains("gonna") || Message.contains("going")) && Message.contains("have") && Message.contains("a") && Message.contains("bad") && Message.contains("time")) { 
				memeDetected.gonnahaveabadtime(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.not-sure-if") && (!player.hasPermission("antimeme.ignore.notsureif"))) { 
			// Both fragments must appear, e.g. "not sure if trolling or just bad".
			if(Message.contains("not sure if") && Message.contains("or just")) { 
				memeDetected.notsureif(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.a-wild-x-appeared") && (!player.hasPermission("antimeme.ignore.awildxappeared"))) { 
			// The creature's name is not checked, so "a wild creeper appeared" matches just as any
			// other name would.
			if(Message.contains("a") && Message.contains("wild") && Message.contains("appeared")) { 
				memeDetected.awildxappeared(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.what-has-been-seen") && (!player.hasPermission("antimeme.ignore.whathasbeenseen"))) { 
			// Accepts either spelling of the negation, "can not" or "cannot".
			if(Message.contains("what has been seen") && (Message.contains("can not be unseen") || Message.contains("cannot be unseen"))) { 
				memeDetected.whathasbeenseen(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.fuck-the-police") && (!player.hasPermission("antimeme.ignore.fuckthepolice"))) { 
			if(Message.contains("fuck") && Message.contains("the") && Message.contains("police")) { 
				memeDetected.fuckthepolice(player);
				event.setCancelled(true);
			}	
		}
		if(antiMeme.getConfig().getBoolean("memes.like-a-boss") && (!player.hasPermission("antimeme.ignore.likeaboss"))) { 
			if(Message.contains("like") && Message.contains("a") && Message.contains("boss")) { 
				memeDetected.likeaboss(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.you-jelly") && (!player.hasPermission("antimeme.ignore.youjelly"))) { 
			// The condition spans two lines and lists the no-space and spaced spellings of each
			// variant.
			if(Message.contains("ujelle") || Message.contains("youjelly") || Message.contains("ujelly") 
					|| Message.contains("u jelle") || Message.contains("you jelly") || Message.contains("you jelle")) { 
				memeDetected.youjelly(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.me-gusta") && (!player.hasPermission("antimeme.ignore.megusta"))) { 
			if(Message.contains("me gusta") || Message.contains("megusta")) { 
				memeDetected.megusta(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.cool-story") && (!player.hasPermission("antimeme.ignore.coolstory"))) { 
			// Any of the three spellings of "cool" must appear together with "story".
			if((Message.contains("cool") || Message.contains("kewl") || Message.contains("kool")) && Message.contains("story")) { 
				memeDetected.coolstorybro(player);
				event.setCancelled(true);
			}	
		}
		if(antiMeme.getConfig().getBoolean("memes.lag") && (!player.hasPermission("antimeme.ignore.lag"))) { 
			// A bare substring, so words that contain it, such as "flag", also fire this check.
			if(Message.contains("lag")) { 
				memeDetected.lag(player);
				event.setCancelled(true);
			}	
		}
		if(antiMeme.getConfig().getBoolean("memes.pussy") && (!player.hasPermission("antimeme.ignore.pussy"))) { 
			if(Message.contains("pussy")) { 
				memeDetected.pussy(player);
				event.setCancelled(true);
			}	
		}
		if(antiMeme.getConfig().getBoolean("memes.own-a-horse") && (!player.hasPermission("antimeme.ignore.ownahorse"))) { 
			if(Message.contains("own") && Message.contains("a") && Message.contains("horse")) { 
				memeDetected.ownahorse(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.can-count-to-potato") && (!player.hasPermission("antimeme.ignore.cancounttopotato"))) { 
			if(Message.contains("can") && Message.contains("count") && Message.contains("to") && Message.contains("potato")) { 
				memeDetected.cancounttopotato(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.hur-dur") && (!player.hasPermission("antimeme.ignore.hurdur"))) { 
			// Either fragment alone is enough, so a word like "during" contains "dur" and matches.
			if(Message.contains("hur") || Message.contains("dur")) { 
				memeDetected.hurdur(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.true-story") && (!player.hasPermission("antimeme.ignore.truestory"))) { 
			// "true story" and "story true" both match, since order is not checked.
			if(Message.contains("true") && Message.contains("story")) { 
				memeDetected.truestory(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.all-your-base-are-belong-to-us") && (!player.hasPermission("antimeme.ignore.allyourbase"))) { 
			// All seven fragments must be present. Short ones like "to", "us" and "are" can be
			// found inside other words.
			if(Message.contains("all") && Message.contains("your") && Message.contains("base") && Message.contains("are") && Message.contains("belong") && Message.contains("to") && Message.contains("us")) { 
				memeDetected.allyourbase(player);
				event.setCancelled(true);
			}
		}
		if(antiMeme.getConfig().getBoolean("memes.i-have-the-wierdest-boner") && (!player.hasPermission("antimeme.ignore.ihavethewierdestboner"))) { 
			// The "i" test passes for any message containing that letter, so in practice this
			// block depends on "have", "the", "wierdest" and "boner".
			if(Message.contains("i") && Message.contains("have") && Message.contains("the") && Message.contains("wierdest") && Message.contains("boner")) { 
				memeDetected.ihavethewierdestboner(player);
				event.setCancelled(true);
			}
		}
	}
	
}
