package org.project.entity.players;

import org.project.entity.Entity;
import org.project.item.weapons.Weapon;

/**
 * A hero with MP, XP, a weapon and the three keys to the Dragon Castle. Attacks go through the
 * weapon, so they wear it.
 */
public abstract class Player extends Entity {

    private static final long serialVersionUID = 1L;

    // A heavy attack costs this much MP and strikes with the weapon twice.
    protected static final int HEAVY_ATTACK_COST = 10;

    protected int mp;
    protected int maxMP;
    protected int xp;
    protected Weapon weapon;
    /**
     * Set by defend and cleared only by the next hit taken, however many turns later it comes.
     */
    protected boolean defending;

    /**
     * Keys are plain flags, so getting the same key twice changes nothing.
     */
    private boolean goblinKey;
    private boolean skeletonKey;
    private boolean vampireKey;

    public Player(String name, int maxHP, int maxMP, Weapon weapon) {
        super(name, maxHP);
        this.maxMP = maxMP;
        this.mp = maxMP;
        this.weapon = weapon;
    }

    /**
     * Each class has its own special ability.
     */
    public abstract void specialAbility(Entity target);

    // A player's plain attack is its light attack.
    @Override
    public void attack(Entity target) {
        lightAttack(target);
    }

    public void lightAttack(Entity target) {
        System.out.println("🗡 " + name + " strikes with " + weapon.getName() + "!");
        weapon.use(target);
        showTarget(target);
    }

    public boolean heavyAttack(Entity target) {
        // Returns false with nothing spent or struck when MP is short; Knight adds charge only
        // when this returns true.
        if (!spendMana(HEAVY_ATTACK_COST, "a heavy attack")) {
            return false;
        }
        System.out.println("💥 " + name + " lands a heavy blow with " + weapon.getName() + "!");
        // Two uses give twice the damage and twice the wear of a light attack.
        weapon.use(target);
        weapon.use(target);
        showTarget(target);
        return true;
    }

    public void defend() {
        defending = true;
        System.out.println("🛡 " + name + " braces for the next hit.");
    }

    /**
     * Defending halves the next hit taken, and only that one.
     */
    @Override
    public void takeDamage(int damage) {
        if (defending) {
            // Integer halving rounds down: a hit of 15 becomes 7.
            damage /= 2;
            defending = false;
        }
        super.takeDamage(damage);
    }

    /**
     * Pays the cost from MP, or says that MP is short and pays nothing.
     */
    protected boolean spendMana(int cost, String action) {
        // An exact balance is enough: 15 MP pays a 15 cost, leaving 0.
        if (mp < cost) {
            System.out.println("❌ Not enough MP for " + action + "! (" + mp + "/" + cost + ")");
            return false;
        }
        mp -= cost;
        return true;
    }

    protected void showTarget(Entity target) {
        System.out.println("   " + target.getName() + ": " + target.getHP() + "/" + target.getMaxHP() + " HP");
    }

    public void setHealth(int health) {
        // Clamped to 0..maxHP, so any value given keeps the HP range Entity relies on.
        hp = Math.max(0, Math.min(health, maxHP));
    }

    public void setMana(int mana) {
        // Clamped to 0..maxMP the same way.
        mp = Math.max(0, Math.min(mana, maxMP));
    }

    /**
     * Adds MP, or takes it away when the amount is negative.
     */
    public void fillMana(int amount) {
        // Goes through setMana, so the result is clamped: 4 MP minus 6 gives 0, and 20 more on a
        // full 60 stays 60.
        setMana(mp + amount);
    }

    /**
     * Adds XP, or takes it away when the amount is negative.
     */
    public void gainXP(int amount) {
        // XP has no bound and can go below 0.
        xp += amount;
    }

    public void obtainGoblinKey() { goblinKey = true; }
    public void obtainSkeletonKey() { skeletonKey = true; }
    public void obtainVampireKey() { vampireKey = true; }

    /**
     * Only the keys are cleared; HP, MP and XP stay as they are.
     */
    public void resetKeys() {
        goblinKey = false;
        skeletonKey = false;
        vampireKey = false;
    }

    public boolean hasAllKeys() {
        return goblinKey && skeletonKey && vampireKey;
    }

    public int getMP() { return mp; }
    public int getMaxMP() { return maxMP; }
    public int getXP() { return xp; }
    public boolean hasGoblinKey() { return goblinKey; }
    public boolean hasSkeletonKey() { return skeletonKey; }
    public boolean hasVampireKey() { return vampireKey; }
}
